/*
 * Wraps the platform's OpenDocumentTree contract and passes both calls straight through, only
 * widening the result type to Object.
 */
package app.ui.binding;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

// 请求访问一个目录：输入为初始位置，结果为所选目录的 Uri（取消时为 null）
public final class OpenTreeContract extends ActivityResultContract<Uri, Object> {
  private final ActivityResultContracts.OpenDocumentTree tree = new ActivityResultContracts.OpenDocumentTree();

  @Override
  public Intent createIntent(Context context, Uri input) {
    return tree.createIntent(context, input);
  }

  @Override
  public Object parseResult(int resultCode, Intent intent) {
    // OpenDocumentTree yields null when the result code is not OK or the intent is null.
    return tree.parseResult(resultCode, intent);
  }
}
