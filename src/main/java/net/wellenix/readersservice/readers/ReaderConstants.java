/*
 * Shared constants for identifying readers and typing their data: an intent action and extra key,
 * one id per supported reader, and two lists of data types.
 */
package net.wellenix.readersservice.readers;

import net.wellenix.readersservice.base.Reader;
import net.wellenix.readersservice.readers.internal.IReader;

public interface ReaderConstants {

    String ON_DATA = "net.wellenix.reader.intent.action.ON_DATA";

    String EXTRA = "reader_extra";

    /**
     * Each id wraps a distinct string; the two V9000 ids differ only in their final letter.
     */
    Reader.Id ID_ESEEK = new ReaderId("net.wellenix.reader.eseek");
    Reader.Id ID_KDC = new ReaderId("net.wellenix.reader.kdc");
    Reader.Id ID_UNIMAG = new ReaderId("net.wellenix.reader.unimag");
    Reader.Id ID_UNITECH = new ReaderId("net.wellenix.reader.unitech");
    Reader.Id ID_FZ_N_1 = new ReaderId("net.wellenix.reader.fzn1");
    Reader.Id ID_V_9000 = new ReaderId("net.wellenix.reader.v9000");
    Reader.Id ID_V_9000_P = new ReaderId("net.wellenix.reader.v9000P");
    Reader.Id ID_EMDK = new ReaderId("net.wellenix.reader.emdk");
    Reader.Id ID_PAD = new ReaderId("net.wellenix.reader.pad");

    /**
     * TYPES_DEFAULT covers magnetic, MRZ and PDF417 data, TYPES_QR covers barcode symbologies, and
     * both lists end with Unknown.
     */
    IReader.EDataType[] TYPES_DEFAULT = new IReader.EDataType[]{
            IReader.EDataType.Magnetic,
            IReader.EDataType.MRZ,
            IReader.EDataType.PDF417,
            IReader.EDataType.Unknown
    };
    IReader.EDataType[] TYPES_QR = new IReader.EDataType[]{
            IReader.EDataType.QRCode,
            IReader.EDataType.Code128,
            IReader.EDataType.Code38,
            IReader.EDataType.EAN128,
            IReader.EDataType.EAN13,
            IReader.EDataType.Unknown
    };
}
