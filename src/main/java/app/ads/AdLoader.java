package app.ads;

/**
 * Loads a rewarded ad; the ad services are stand-ins here, so none loads.
 */
public class AdLoader {
}
