package network;

/**
 * Watches the network for the customization screens: connectivityManager is the
 * ConnectivityManager and listeners the PickerActivityHolders to tell.
 */
public class EglCore {
    public Object connectivityManager;
    public Object listeners;
}
