/*
 * Sets the scanner's audio stream type to the ringer stream. It ignores the label set, so it needs
 * no state and one shared instance serves every configure pass.
 */
package net.wellenix.components.android.hwreaders.emdk;

import com.symbol.emdk.barcode.ScannerConfig;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class AudioStreamSetter extends Lambda implements Function1 {
    /**
     * Shared because apply reads nothing but its argument. EMDKProtocol.configure passes it
     * straight to applySetting.
     */
    public static final AudioStreamSetter INSTANCE = new AudioStreamSetter();

    public void apply(ScannerConfig config) {
        config.scanParams.audioStreamType = ScannerConfig.AudioStreamType.RINGER;
    }

    @Override
    public Object invoke(Object config) {
        apply((ScannerConfig)config);
        return Unit.INSTANCE;
    }

    AudioStreamSetter() {
        super(1);
    }
}
