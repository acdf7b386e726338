package freestyle;

/**
 * The free-style widget's custom style: the layout the user arranged (customLayout).
 */
public class FreeStyleCustom extends FreeStyleAppsAdapter {
    public Object customLayout;
}
