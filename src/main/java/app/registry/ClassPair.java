package app.registry;

/**
 * A registered conversion: from data of dataClass to results of resultClass.
 */
public final class ClassPair {
    public final Class dataClass;
    public final Class resultClass;

    public ClassPair(Class dataClass, Class resultClass) {
        this.dataClass = dataClass;
        this.resultClass = resultClass;
    }
}
