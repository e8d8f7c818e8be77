package net.wellenix.components.android.hwreaders.emdk;

import com.symbol.emdk.barcode.ScannerConfig;

import j9.j0_2;

import x9.l_2;

import y9.u_2;

/**
 * Holds no label set, so one shared instance serves every configure call, and it always selects
 * the RINGER audio stream.
 */
final class AudioStreamSetter extends u_2 implements l_2 {
    public static final AudioStreamSetter INSTANCE = new AudioStreamSetter();

    public void apply(ScannerConfig config) {
        config.scanParams.audioStreamType = ScannerConfig.AudioStreamType.RINGER;
    }

    @Override
    public Object U(Object p1) {
        apply((ScannerConfig)p1);
        return j0_2.a;
    }

    AudioStreamSetter() {
        super(1);
    }
}
