/*
 * Loads the request and maps the response: success binds its body to the request origin; failure
 * binds its body only when one is present.
 */
package unnamed

internal object ResponseConverter {

    suspend fun convert(connector: Source3, request: Request): ResultModel? =
        when (val r = connector.load(request)) {
            is SuccessResponse -> SuccessResult(
                data   = attrs2.bind(r.body, request.origin),
                status = r,
            )
            is FailureResponse -> FailureResult2(
                error  = r.body?.let { attrs2.bind(it, request.origin) },
                status = r,
            )
        }
}
