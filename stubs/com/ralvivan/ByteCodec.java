// Stand-in for the handheld vendor SDK's byte helpers (not served): hex text and big-endian ints.
package com.ralvivan;

public final class ByteCodec {
    private ByteCodec() {
    }

    public static String toHexString(byte[] bytes) {
        if (bytes == null) return "null";
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) sb.append(String.format("%02X", b & 0xFF));
        return sb.toString();
    }

    public static String toHex(byte[] bytes) {
        return toHexString(bytes);
    }

    public static byte[] intToBytes(int value, int length) {
        byte[] out = new byte[length];
        for (int i = length - 1; i >= 0; i--, value >>>= 8) out[i] = (byte) value;
        return out;
    }

    public static int bytesToInt(byte[] bytes) {
        int v = 0;
        for (byte b : bytes) v = (v << 8) | (b & 0xFF);
        return v;
    }
}
