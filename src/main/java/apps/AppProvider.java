package apps;

/** An application that hands out the apps it knows to the search. */
public interface AppProvider {
}
