/*
 * Holds one scanned barcode: a numeric symbology id, the data bytes, and the text decoded from
 * them with the charset name used. fromRawData parses reader output by checking a nine-byte
 * header, mapping its first character through getCodeOpticonID, and wrapping the payload in the
 * prefix and suffix bytes that BCRManager reports. It then decodes that data with
 * BarcodeCharsetDecoder, choosing the charset from the symbology and from BCRManager's encode
 * type. When the header is missing, the whole input is kept as data and two commands go to the
 * reader on a new thread. getIDString turns the numeric id back into a name.
 */
package com.zallalio.barcode;

import android.os.SystemProperties;
import android.util.Log;

import java.nio.ByteBuffer;
import java.util.regex.Pattern;

/**
 * class describing Barcode.
 */
public class Barcode {

    /** for debug. */
    private static final String TAG = "Barcode";

    /**
     * Matches exactly nine characters: a letter or digit, a colon, six digits, and a colon, for
     * example "T:123456:".
     */
    private static final Pattern HEADER_PATTERN = Pattern
            .compile("[a-zA-Z\\d](:)[\\d]{6}(:)");

    /**
     * barcode id mapped from the opticon type ID.
     */
    int mID;

    /**  barocde encodings name (character set).*/
    String mEncodings;

    /**  decoded string from raw data.*/
    String mDecodedString;

    /** original decoded raw data.*/
    byte[] mData;

    /**
     * default constructor.
     */
    public Barcode() {
        // The value -1 is what getCodeOpticonID returns for an unknown character, and getIDString
        // reports it as "CODE_UNKNOWN"; fromRawData replaces this buffer when it builds new data.
        mID = -1;
        mData = new byte[10240];
    }

    /**
     * custom constructor.
     *
     * @param id barcode id
     *
     * @param data the barcode decoded data.
     */
    public Barcode(int id, byte[] data) {
        mID = id;
        // Copying means later changes to the caller's array do not change this barcode; a null
        // data array throws NullPointerException here.
        mData = new byte[data.length];
        System.arraycopy(data, 0, mData, 0, mData.length);
    }

    /**
     * set barcode encoding and decoded string.
     * @param encodings  barcode encoding.
     * @param decodedString barcode decoded string.
     */
    public void setEncodingsAndDecodedString(String encodings,
                                             String decodedString) {
        mEncodings = encodings;
        mDecodedString = decodedString;
    }

    public int getID() {
        return mID;
    }

    /**
     * The ids are not contiguous; for example the UPC-E variants use -4 to -2. Any id without a
     * case, including -1, gives "CODE_UNKNOWN".
     */
    public String getIDString() {
        String IDString = "CODE_UNKNOWN";
        switch (mID) {
            case 0:
                IDString = "CODE_UPC_A";
                break;
            case 1:
                IDString = "CODE_UPC_A_2";
                break;
            case 2:
                IDString = "CODE_UPC_A_5";
                break;
            case -4:
                IDString = "CODE_UPC_E";
                break;
            case -3:
                IDString = "CODE_UPC_E_2";
                break;
            case -2:
                IDString = "CODE_UPC_E_5";
                break;
            case 27:
                IDString = "CODE_EAN13";
                break;
            case 28:
                IDString = "CODE_EAN13_2";
                break;
            case 29:
                IDString = "CODE_EAN13_5";
                break;
            case 30:
                IDString = "CODE_EAN8";
                break;
            case 31:
                IDString = "CODE_EAN8_2";
                break;
            case 32:
                IDString = "CODE_EAN8_5";
                break;
            case 24:
                IDString = "CODE_GS1_DATABAR";
                break;
            case 16:
                IDString = "CODE_POSTNET";
                break;
            case 17:
                IDString = "CODE_IATA";
                break;
            case 15:
                IDString = "CODE_INTELLIGENT_MAIL";
                break;
            case 21:
                IDString = "CODE_CODE128";
                break;
            case 6:
                IDString = "CODE_CODE39";
                break;
            case 39:
                IDString = "CODE_PDF417";
                break;
            case 40:
                IDString = "CODE_MICRO_PDF417";
                break;
            case 43:
                IDString = "CODE_AZTEC";
                break;
            case 46:
                IDString = "CODE_QR_CODE";
                break;
            case 47:
                IDString = "CODE_MICRO_QR_CODE";
                break;
            case 13:
                IDString = "CODE_CHINESE_POST_MAT";
                break;
            case 12:
                IDString = "CODE_MATRIX_2OF5";
                break;
            case 38:
                IDString = "CODE_CODABLOCK_F";
                break;
            case 22:
                IDString = "CODE_CODE93";
                break;
            case 9:
                IDString = "CODE_INDUSTRIAL_2OF5";
                break;
            case 11:
                IDString = "CODE_SCODE";
                break;
            case 10:
                IDString = "CODE_INTERLEAVED_2OF5";
                break;
            case 45:
                IDString = "CODE_HAN_XIN";
                break;
            case 42:
                IDString = "CODE_DATAMATRIX_ECC200";
                break;
            case 14:
                IDString = "CODE_KOREAN_POSTAL_AU";
                break;
            case 8:
                IDString = "CODE_CODABAR";
                break;
            case 20:
                IDString = "CODE_UK_PLESSEY";
                break;
            case 19:
                IDString = "CODE_TELEPEN";
                break;
            case 48:
                IDString = "CODE_MAXI_CODE";
                break;
            case 18:
                IDString = "CODE_MSI_PLESSEY";
                break;
            case 23:
                IDString = "CODE_CODE11";
                break;
            default:
                break;
        }
        return IDString;
    }

    public byte[] getData() {
        return mData;
    }

    public String getEncoding() {
        return mEncodings;
    }

    public String getDecodedString() {
        return mDecodedString;
    }

    /**
     * Construct an barcode object from raw barcode data.
     * @param rawData  raw data: a 9-byte header starting with the code id,
     * followed by the barcode data
     */
    public void fromRawData(byte[] rawData) {
        // For null or empty input only a log line is written, and every field keeps its previous
        // value.
        if (rawData != null && rawData.length > 0) {

            boolean headerLost = false;
            // Fewer than nine bytes cannot hold the header, so the input is treated as having
            // none.
            if (rawData.length < 9) {
                Log.d(TAG, "data length less than 9 bytes,header lost.");
                headerLost = true;
            } else {
                byte[] headerBytes = new byte[9];
                System.arraycopy(rawData, 0, headerBytes, 0, 9);
                // The header bytes are turned into text with the platform default charset before
                // the pattern is matched.
                String headerStr = new String(headerBytes);
                if (!HEADER_PATTERN.matcher(new String(headerBytes)).matches()) {
                    Log.d(TAG,
                            "header lost with not pattered header.header is :"
                                    + headerStr);
                    headerLost = true;
                }
            }

            // The two commands are sent on a separate thread, so this method returns without
            // waiting for them.
            if (headerLost) {
                new Thread() {
                    @Override
                    public void run() {
                        BCRManager.getDefault().BCRSendCommand("WCRY$26A$66A");
                        BCRManager.getDefault().BCRSendCommand("Z2");
                    }
                }.start();
            }
            // mID changes only when the header is valid; otherwise it keeps its previous value,
            // such as -1 from the default constructor.
            if (!headerLost) {
                mID = Barcode.getCodeOpticonID(rawData[0]);
            }

            // A 15-byte input with a valid header gives 6 payload bytes; with a lost header all 15
            // bytes are payload.
            int decodeLen = rawData.length - 9;
            if (headerLost) {
                decodeLen = rawData.length;
            }

            // Prefix and suffix are fetched from BCRManager on every call, so the reader's current
            // settings apply to each barcode.
            byte[] suffix_char = BCRManager.getDefault().BCRGetSuffixChar();
            byte[] prefix_char = BCRManager.getDefault().BCRGetPrefixChar();

            // Each of prefix and suffix is at most four bytes, and a zero byte ends it early:
            // {0x0d, 0, 0, 0} gives length 1, no zero gives 4, and null gives 0. The loops read
            // indexes 0 to 3, so the arrays need four bytes unless an earlier byte is zero.
            int prefix_length = prefix_char == null ? 0 : 4;
            int suffix_length = suffix_char == null ? 0 : 4;
            if (suffix_char != null) {
                for (int i = 0; i < 4; i++) {
                    if (suffix_char[i] == 0) {
                        suffix_length = i;
                        break;
                    }
                }
            }

            if (prefix_char != null) {
                for (int i = 0; i < 4; i++) {
                    if (prefix_char[i] == 0) {
                        prefix_length = i;
                        break;
                    }
                }
            }

            // The layout is prefix, payload, suffix. For example, a prefix of 2, a payload of 6
            // and a suffix of 1 give 9 bytes, with the payload at offset 2 and the suffix at
            // offset 8.
            mData = new byte[prefix_length + decodeLen + suffix_length];
            if (prefix_length > 0) {
                System.arraycopy(prefix_char, 0, mData, 0, prefix_length);
            }
            if (decodeLen > 0) {
                if (headerLost) {
                    System.arraycopy(rawData, 0, mData, prefix_length,
                            decodeLen);
                } else {
                    System.arraycopy(rawData, 9, mData, prefix_length,
                            decodeLen);
                }
            }
            // exMode removes the final suffix byte from the text that is decoded, but not from
            // mData. It applies only when output mode is 1, the anydata.bcr.simulatekeycode
            // property is false, and that byte is a carriage return (0x0d), a space (0x20) or a
            // tab (0x09).
            boolean exMode = false;
            if (suffix_length > 0) {
                System.arraycopy(suffix_char, 0, mData,
                        prefix_length + decodeLen, suffix_length);

                if (BCRManager.getDefault().BCRGetOutputMode() == 1
                        && !SystemProperties.getBoolean(
                        "anydata.bcr.simulatekeycode", false)) {
                    // The index suffix_length - 1 points at the last suffix byte copied into
                    // mData.
                    if (suffix_char[suffix_length - 1] == 0x0d
                            || suffix_char[suffix_length - 1] == 0x20
                            || suffix_char[suffix_length - 1] == 0x09) {
                        exMode = true;
                    }
                }
            }

            // With an empty payload, mData still receives the prefix and suffix, but the encoding
            // and decoded string keep their old values.
            if (decodeLen > 0) {
                int len = mData.length;
                if (exMode) {
                    len -= 1;
                }

                // In exMode a 9-byte mData yields 8 bytes to decode; otherwise all 9 are decoded.
                byte[] headerData = new byte[len];
                System.arraycopy(mData, 0, headerData, 0, len);
                //Attempt to decode barcode raw data.
                DecodeResult decodeResult = null;
                //decode Han Xin barcode only with GB18030 charset.
                if (mID == 45) {
                    // Han Xin (id 45) is always decoded as GB18030, whatever encode type
                    // BCRManager reports.
                    decodeResult = BarcodeCharsetDecoder.decode(ByteBuffer
                            .wrap(headerData), new String[] {"GB18030"});
                }
                else {
                    // if not set encode type, decode with default charset.
                    if (BCRManager.getDefault().BCRGetEncodeType() == 0) {
                        decodeResult = BarcodeCharsetDecoder
                                .decode(ByteBuffer.wrap(headerData));
                    }
                    else {
                        // if  encode type GB18030
                        if (BCRManager.getDefault().BCRGetEncodeType() == 1) {
                            decodeResult = BarcodeCharsetDecoder.decode(
                                    ByteBuffer.wrap(headerData),
                                    new String[] {"GB18030"});
                        }
                        // other encode type
                        else {
                            // Every encode type other than 0 and 1 passes the name "AUTO" to the
                            // decoder.
                            decodeResult = BarcodeCharsetDecoder.decode(
                                    ByteBuffer.wrap(headerData),
                                    new String[] {"AUTO"});
                        }
                    }
                }

                // set barcode decoded result
                setEncodingsAndDecodedString(decodeResult.encodings,
                        decodeResult.decodedString);
                Log.d(TAG, mEncodings + ":" + mDecodedString);
            }
        } else {
            Log.d(TAG, "data is null or invalid length");
        }
    }

    /**
     * map opticon id to Barcode id
     *
     * @param opticonId opticon id return from bcr hardware
     *
     * @return  Barcode ID constant value about barcode, -1 if unknown
     */
    public static int getCodeOpticonID(byte opticonId) {
        // Several characters share an id: 'R', 'S' and 'f' all give 8, and 'V' and 'W' both give
        // 6; any unlisted character gives -1. For example, a header starting with 'B' gives 27,
        // which getIDString names "CODE_EAN13".
        switch (opticonId) {
            case '0':
                return 15; // CODE_INTELLIGENT_MAIL
            case '3':
                return 16; // CODE_POSTNET
            case 'A':
                return 30; // CODE_EAN8
            case 'B':
                return 27; // CODE_EAN13
            case 'C':
                return 0; // CODE_UPC_A
            case 'D':
                return -4; // CODE_UPC_E
            case 'E':
                return 38; // CODE_CODABLOCK_F
            case 'F':
                return 1; // CODE_UPC_A_2
            case 'G':
                return 2; // CODE_UPC_A_5
            case 'H':
                return -3; // CODE_UPC_E_2
            case 'I':
                return -2; // CODE_UPC_E_5
            case 'J':
                return 31; // CODE_EAN8_2
            case 'K':
                return 32; // CODE_EAN8_5
            case 'L':
                return 28; // CODE_EAN13_2
            case 'M':
                return 29; // CODE_EAN13_5
            case 'N':
                return 10; // CODE_INTERLEAVED_2OF5
            case 'O':
                return 9; // CODE_INDUSTRIAL_2OF5
            case 'P':
                return 17; // CODE_IATA
            case 'Q':
                return 12; // CODE_MATRIX_2OF5
            case 'R':
            case 'S':
                return 8; // CODE_CODABAR
            case 'T':
                return 21; // CODE_CODE128
            case 'U':
                return 22; // CODE_CODE93
            case 'V':
            case 'W':
                return 6; // CODE_CODE39
            case 'Z':
                return 18; // CODE_MSI_PLESSEY
            case 'a':
                return 20; // CODE_UK_PLESSEY
            case 'b':
                return 23; // CODE_CODE11
            case 'c':
                return 14; // CODE_KOREAN_POSTAL_AU
            case 'd':
                return 19; // CODE_TELEPEN
            case 'e':
                return 45; // CODE_HAN_XIN
            case 'f':
                return 8; // CODE_CODABAR
            case 'g':
                return 11; // CODE_SCODE
            case 'j':
                return 47; // CODE_MICRO_QR_CODE
            case 'o':
                return 43; // CODE_AZTEC
            case 'r':
                return 39; // CODE_PDF417
            case 's':
                return 40; // CODE_MICRO_PDF417
            case 't':
                return 42; // CODE_DATAMATRIX_ECC200
            case 'u':
                return 46; // CODE_QR_CODE
            case 'v':
                return 48; // CODE_MAXI_CODE
            case 'w':
                return 13; // CODE_CHINESE_POST_MAT
            case 'y':
                return 24; // CODE_GS1_DATABAR
            default:
                return -1;
        }
    }
}
