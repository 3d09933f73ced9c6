/*
 * Receives a download's outcome: a coded result with file path, completion per URL, progress and
 * speed text, or failure.
 */
package com.lansarix.netlibrary.listener;

import org.jetbrains.annotations.NotNull;

public interface DownloadListener {
    void onResult(int code, @NotNull String msg, @NotNull String path);
    void onComplete(@NotNull String completed, @NotNull String url);
    void onUpdate(@NotNull String process, @NotNull String speed);
    void onFailure(@NotNull String msg);
}
