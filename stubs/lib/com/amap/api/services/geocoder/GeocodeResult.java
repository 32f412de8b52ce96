// Stand-in for AMap's search SDK (it asks AMap's web service, which can't be had).
package com.amap.api.services.geocoder;

/** The answer of a forward geocode; the app never asks for one. */
public class GeocodeResult {
}
