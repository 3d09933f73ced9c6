package com.calvitia.sdk.application;

import java.util.List;

/**
 * Shell命令处理器
 */
public interface IShellCmdResolver extends IDelegate {

    /**
     * 处理shell命令
     * @param cmd shell命令集合
     */
    String resolve(List<String> cmd);
}
