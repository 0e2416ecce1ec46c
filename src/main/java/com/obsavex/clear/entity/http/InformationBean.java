package com.obsavex.clear.entity.http;

/**
 * Response of the information page request: the page url and the one shown after a clean.
 */
public class InformationBean {
    public int status;
    /**
     * Null when the response has no data object, so check it before reading url or clearurl.
     */
    public Data data;

    public static class Data {
        public String url;
        public String clearurl;

        @Override
        public String toString() {
            return "Data{" +
                    "url='" + url + '\'' +
                    ", clearurl='" + clearurl + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "InformationBean{" +
                "status=" + status +
                ", data=" + data +
                '}';
    }
}
