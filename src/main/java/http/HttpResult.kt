/*
 * Pairs an OkHttp response with its body, which may be null.
 */
package http

import okhttp3.Response
import okhttp3.ResponseBody

class HttpResult(val response: Response, val body: ResponseBody?)
