package com.zenvitec.buzzad.benefit.core.network

/** Stand-in for the ad SDK's API error (not in this tree). */
class ApiException(val errorType: ErrorType) : Exception(errorType.name) {
    enum class ErrorType { EMPTY_RESPONSE }
}
