package androidx.room

import android.graphics.Color
import androidx.core.performance.play.services.PlayServicesDevicePerformance
import androidx.work.Worker
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.EnqueueRunnable
import colorsource.ColorSourceWrapper
import com.galnerel.edit.studio.MainActivity
import deviceinfo.ColorOptionHolder
import helpers.ContextUtils
import providers.PendingProviders
import app.performance.ThemeWrapper
import theming.ThemeProvider
import ui.FillPickerFragment
import ui.HexPickerFragment

// Runs one of several merged lambda bodies, chosen by kind.
class e(val target: Any?, val kind: Int) : () -> Any? {
    /**
     * Any kind outside 0 to 12 falls to the last branch and needs a FillPickerFragment target.
     */
    override fun invoke(): Any? {
        when (kind) {
            // Kinds 0 to 2 were Room's and SQLite's own bodies (an invalidation tracker's refresh
            // hook, a shared statement's compilation, the open helper's lazy delegate): those
            // libraries run them themselves and offer no call for them.
            0, 1, 2 -> return null
            3 -> return (target as Worker).doWork()
            4 -> return EnqueueRunnable.enqueue(target as WorkContinuationImpl)
            // Reschedules the eligible work on WorkManager's task executor.
            5 -> return (target as WorkManagerImpl).rescheduleEligibleWork()
            // Kind 6 returns the target unchanged.
            6 -> return target
            7 -> return PlayServicesDevicePerformance((target as ColorOptionHolder).context)
            8 -> {
                // Collects the results of all pending providers, then clears them.
                val source = target as PendingProviders
                val providers = source.providers as List<*>
                val list = ArrayList<Any?>()
                val size = providers.size
                for (i in 0 until size) {
                    // Each provider must return a List; its elements are appended in provider
                    // order, so the result is flat.
                    list.addAll((providers[i] as () -> Any?).invoke() as List<*>)
                }
                // Clearing only after every provider has run means each result is collected once;
                // if a provider throws, the list is left in place.
                source.providers = emptyList<Any?>()
                return list
            }
            9 -> return listOf(target as Pair<*, *>)
            10 -> return ThemeWrapper((target as ThemeProvider).getTheme())
            11 -> {
                val colorSource = (target as MainActivity).getColorSource()
                return ColorSourceWrapper(colorSource)
            }
            12 -> {
                val fragment = target as HexPickerFragment
                val binding = fragment.getSwatchBinding()
                // Reads element 1 of hexCode, while the fill branch below reads element 0.
                val hexCode = fragment.getSelectedColor().hexCode[1]
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so nothing is drawn or reported then.
                val parsedColor = Color.parseColor(hexCode as String)
                binding.colorPreview.setBackgroundColor(parsedColor)
                val context = fragment.requireContext()
                ContextUtils.onColorApplied(context)
                return Unit
            }
            else -> {
                val fragment = target as FillPickerFragment
                val binding = fragment.getSwatchBinding()
                val hexCode = fragment.getSelectedItem().fill.hexCode[0]
                val parsedColor = Color.parseColor(hexCode as String)
                binding.colorPreview.setBackgroundColor(parsedColor)
                val context = fragment.requireContext()
                ContextUtils.onColorApplied(context)
                return Unit
            }
        }
    }
}
