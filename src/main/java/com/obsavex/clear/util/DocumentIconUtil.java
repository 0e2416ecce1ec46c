/*
 * Maps a document type tag to a drawable resource id for its icon.
 */
package com.obsavex.clear.util;

import com.obsavex.clear.R;

public class DocumentIconUtil {

    /**
     * Matching is exact and case-sensitive, so "doc" or any unknown tag gets icon_text; a null tag
     * throws.
     */
    public static int getDocumentIcon(String str) {
        int id = 0;
        if (str.equals("DOC")) {
            id = R.drawable.icon_word;
        } else if (str.equals("PDF")) {
            id = R.drawable.icon_pdf;
        } else if (str.equals("PPT")) {
            id = R.drawable.icon_ppt;
        } else if (str.equals("XLS")) {
            id = R.drawable.icon_xls;
        } else {
            id = R.drawable.icon_text;
        }
        return id;
    }
}
