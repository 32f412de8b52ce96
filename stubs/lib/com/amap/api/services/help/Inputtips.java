// Stand-in for AMap's search SDK (it asks AMap's web service, which can't be had).
package com.amap.api.services.help;

import java.util.List;

/** Input tips; the app only implements the listener and never asks for tips. */
public class Inputtips {

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int code);
    }
}
