// Stand-in for a native ad of an ad SDK (not rebuilt here): an ad that is only named.
package s5;

public class e {
    /** The ad's name. */
    public String c;
}
