package com.model.creative.launcher.widget

import com.lib.request.NodeBean

object ComposeWidgetReqUtil {
    /**
     * The styles of the nodes, in order; a node without a style is skipped. A style without its
     * own preview archive takes its node's.
     */
    @JvmStatic
    fun parseNode(nodes: ArrayList<NodeBean<ClockFreeStyleBean>>?): ArrayList<ClockFreeStyleBean> {
        val list = ArrayList<ClockFreeStyleBean>()
        for (node in nodes ?: return list) {
            val bean = node.resources ?: continue
            if (bean.preivewUrl.isEmpty()) bean.preivewUrl = node.preview ?: ""
            list.add(bean)
        }
        return list
    }
}
