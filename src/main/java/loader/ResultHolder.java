package loader;

/** The result code of a loading step: 2 means it succeeded. */
public final class ResultHolder {
    public final int code;

    public ResultHolder(int code) {
        this.code = code;
    }
}
