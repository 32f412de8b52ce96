// Stand-in for AMap's search SDK (it asks AMap's web service, which can't be had).
package com.amap.api.services.help;

/** An input tip; the app never asks for tips. */
public class Tip {
}
