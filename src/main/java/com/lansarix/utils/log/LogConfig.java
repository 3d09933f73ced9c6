/*
 * Holds process-wide logging settings in one lazily created shared instance: console and file
 * switches, a tag, and a size limit that LogFileUtils reads when appending to and reading back log
 * files. The setters return the same instance so calls can be chained.
 */
package com.lansarix.utils.log;

public class LogConfig{

    private static volatile LogConfig instance;
    private boolean consoleEnabled = true;
    private boolean fileEnabled = true;
    /**
     * 8,000,000; compared with the file length in bytes before each append, and used as the
     * character cap when reading a file back.
     */
    private long maxFileSize = 8 * 1000 * 1000;
    private String tag = "TLOG";

    public static LogConfig getInstance() {
        if (instance == null) {
            synchronized (LogConfig.class) {
                if (instance == null) {
                    instance = new LogConfig();
                }
            }
        }
        return instance;
    }

    public LogConfig setMaxFileSize(long maxFileSize) {
        this.maxFileSize = maxFileSize;
        return this;
    }

    public long getMaxFileSize() {
        return maxFileSize;
    }

    public boolean isConsoleEnabled() {
        return consoleEnabled;
    }

    public boolean isFileEnabled() {
        return fileEnabled;
    }

    public String getTag() {
        return tag;
    }

    public LogConfig setConsoleEnabled(boolean consoleEnabled) {
        this.consoleEnabled = consoleEnabled;
        return this;
    }

    public LogConfig setFileEnabled(boolean fileEnabled) {
        this.fileEnabled = fileEnabled;
        return this;
    }

    public LogConfig setTag(String tag) {
        this.tag = tag;
        return this;
    }
}
