/*
 * Immutable value object: all fourteen fields are final and set once by the constructor, so an
 * instance is built complete and is only read after that.
 */
package model;

/**
 * The attribution data the splash screen posts to the backend; Gson writes the fields under these
 * names.
 */
public final class ConversionInfo {
    public final String conversionValue1;
    public final String conversionValue2;
    public final String conversionValue3;
    public final String deepLink;
    public final String conversionValue4;
    public final String conversionValue5;
    public final String conversionValue6;
    public final String conversionValue7;
    public final String conversionValue8;
    public final String mediaSource;
    /**
     * A primitive boolean, so unlike every other field it can never be null.
     */
    public final boolean developerMode;
    /**
     * Boxed Float, so a missing reading can be passed as null rather than as a sentinel number.
     */
    public final Float batteryLevel;
    public final String campaign;
    public final String afStatus;

    /**
     * Parameters are positional and most are Strings, so swapping two still compiles; deepLink
     * sits fourth and mediaSource tenth.
     */
    public ConversionInfo(String conversionValue1, String conversionValue2, String conversionValue3, String deepLink,
                          String conversionValue4, String conversionValue5, String conversionValue6,
                          String conversionValue7, String conversionValue8, String mediaSource,
                          boolean developerMode, Float batteryLevel, String campaign, String afStatus) {
        this.conversionValue1 = conversionValue1;
        this.conversionValue2 = conversionValue2;
        this.conversionValue3 = conversionValue3;
        this.deepLink = deepLink;
        this.conversionValue4 = conversionValue4;
        this.conversionValue5 = conversionValue5;
        this.conversionValue6 = conversionValue6;
        this.conversionValue7 = conversionValue7;
        this.conversionValue8 = conversionValue8;
        this.mediaSource = mediaSource;
        this.developerMode = developerMode;
        this.batteryLevel = batteryLevel;
        this.campaign = campaign;
        this.afStatus = afStatus;
    }
}
