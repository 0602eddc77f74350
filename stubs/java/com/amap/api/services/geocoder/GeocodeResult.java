/* Stand-in for AMap's GeocodeResult (forward geocoding is never asked for here). */
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
