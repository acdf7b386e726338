/* Stand-in for the clipping library's output setting (see clip.VideoClipper): it holds its kind. */
package filter

class ClipSetting(val kind: Int)
