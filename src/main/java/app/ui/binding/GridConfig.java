package app.ui.binding;

// 预览刷新的节流状态
public final class GridConfig {
  /**
   * Time in milliseconds of the last preview refresh that was let through.
   */
  public long lastRefresh;
}
