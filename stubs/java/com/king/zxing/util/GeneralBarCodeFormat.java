// Stand-in for ZXingLite (fork) GeneralBarCodeFormat: the code formats, by name.
package com.king.zxing.util;

public enum GeneralBarCodeFormat {
    QR_CODE, CODABAR, CODE_39, CODE_93, CODE_128, EAN_8, EAN_13, ITF, UPC_A, UPC_E
}
