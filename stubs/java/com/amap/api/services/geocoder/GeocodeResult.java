/* Stand-in for the AMap SDK (services): result of an address-to-point search (the app never starts one). */
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
