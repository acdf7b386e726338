package errors

import util.CommonUtil

/** Logs the throwable with its trace. */
fun Throwable.logError() = CommonUtil.logError(this)
