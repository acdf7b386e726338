package permission;

/** The result of a permission request: 2 means it was granted. */
public final class PermissionResult {
    public final int code;

    public PermissionResult(int code) {
        this.code = code;
    }
}
