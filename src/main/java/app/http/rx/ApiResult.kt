/*
 * Generic response envelope; ApiCallback treats code 0 as success.
 */
package app.http.rx

public class ApiResult<T>(
    public val code: Int,
    public val msg: String,
    public val error_msg: String,
    public val data: T
)
