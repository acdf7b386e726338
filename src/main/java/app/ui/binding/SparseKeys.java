/*
 * A static table that maps binding variable ids 0 and 1 to their names, filled when the class
 * loads.
 */
package app.ui.binding;

import android.util.SparseArray;

// 数据绑定变量 id 与变量名的对应表
public abstract class SparseKeys {
  public static final SparseArray keys=new SparseArray(2);

  static {
    keys.put(0, "_all");
    keys.put(1, "icon_shape");
  }
}
