/*
 * Response envelope for a place search, with a list of Place as data.
 */
package app.place.model

public class PlaceResponse(
    public val code: Int,
    public val msg: String,
    public val error_msg: String,
    public val data: List<Place>
)
