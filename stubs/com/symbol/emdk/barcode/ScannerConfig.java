// Stand-in for the Zebra EMDK (not served): a scanner's configuration.
package com.symbol.emdk.barcode;

import java.util.HashSet;
import java.util.Set;

public class ScannerConfig {
    public enum SkipOnUnSupported { NONE, ALL }

    public enum AudioStreamType { MEDIA, RINGER }

    public static class Decoder {
        public boolean enabled;
    }

    public static class DecoderParams {
        public final Decoder pdf417 = new Decoder();
        public final Decoder microPDF = new Decoder();
        public final Decoder ocrA = new Decoder();
        public final Decoder ocrB = new Decoder();
        public final Decoder dataMatrix = new Decoder();
        public final Decoder maxiCode = new Decoder();
        public final Decoder microQR = new Decoder();
        public final Decoder qrCode = new Decoder();
        public final Decoder aztec = new Decoder();
        public final Decoder australianPostal = new Decoder();
        public final Decoder canadianPostal = new Decoder();
        public final Decoder chinese2of5 = new Decoder();
        public final Decoder codaBar = new Decoder();
        public final Decoder code11 = new Decoder();
        public final Decoder code128 = new Decoder();
        public final Decoder code39 = new Decoder();
        public final Decoder code93 = new Decoder();
        public final Decoder compositeAB = new Decoder();
        public final Decoder compositeC = new Decoder();
        public final Decoder d2of5 = new Decoder();
        public final Decoder dutchPostal = new Decoder();
        public final Decoder ean13 = new Decoder();
        public final Decoder ean8 = new Decoder();
        public final Decoder gs1Databar = new Decoder();
        public final Decoder gs1DatabarLim = new Decoder();
        public final Decoder gs1DatabarExp = new Decoder();
        public final Decoder i2of5 = new Decoder();
        public final Decoder japanesePostal = new Decoder();
        public final Decoder korean3of5 = new Decoder();
        public final Decoder matrix2of5 = new Decoder();
        public final Decoder msi = new Decoder();
        public final Decoder signature = new Decoder();
        public final Decoder tlc39 = new Decoder();
        public final Decoder triOptic39 = new Decoder();
        public final Decoder ukPostal = new Decoder();
        public final Decoder upca = new Decoder();
        public final Decoder upce0 = new Decoder();
        public final Decoder upce1 = new Decoder();
        public final Decoder us4StateFics = new Decoder();
        public final Decoder us4State = new Decoder();
        public final Decoder usPlanet = new Decoder();
        public final Decoder usPostNet = new Decoder();
        public final Decoder webCode = new Decoder();
        public final Decoder mailMark = new Decoder();
        public final Decoder hanXin = new Decoder();
    }

    public static class ScanParams {
        public AudioStreamType audioStreamType = AudioStreamType.MEDIA;
    }

    public SkipOnUnSupported skipOnUnsupported = SkipOnUnSupported.NONE;
    public final DecoderParams decoderParams = new DecoderParams();
    public final ScanParams scanParams = new ScanParams();

    private final Set<String> supported = new HashSet<>();

    /** Whether the device supports the named parameter, e.g. "config.decoderParams.pdf417.enabled". */
    public boolean isParamSupported(String name) {
        // Nothing is ever added to supported, so this is always false here; the EMDK answers true
        // for the parameters the device's scanner supports.
        return supported.contains(name);
    }
}
