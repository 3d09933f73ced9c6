package com.lansarix.netlibrary.download.utils;

public class UrlUtils {
    /**
     * 从URL解析baseURL
     */
    public static String extractBaseUrl(String url) {
        String sp1 = "://", sp2 = "/";
        int index1 = url.indexOf(sp1), offset = sp1.length();
        if (index1 == -1) {
            // 如果没找到"://"，那么就从头开始找
            index1 = 0;
            offset = 0;
        }
        String subUrl = url.substring(index1 + offset);
        int index2 = subUrl.indexOf(sp2);
        if (index2 != -1) {  // 获取"http://"之后到第一个"/"中间的内容作为 baseUrl
            // The trailing slash is kept in the result.
            subUrl = subUrl.substring(0, index2 + sp2.length());
        }

        return url.substring(0, index1 + offset) + subUrl;
    }
}
