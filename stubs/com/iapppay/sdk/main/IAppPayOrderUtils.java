// Stand-in for the iapppay billing SDK's order helper (not served): the order's fields as JSON, unsigned; no sign passes the check.
package com.iapppay.sdk.main;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class IAppPayOrderUtils {
    private final Map<String, Object> order = new LinkedHashMap<>();

    public void setAppid(String appid) {
        order.put("appid", appid);
    }

    public void setWaresid(int waresid) {
        order.put("waresid", waresid);
    }

    public void setCporderid(String cporderid) {
        order.put("cporderid", cporderid);
    }

    public void setAppuserid(String appuserid) {
        order.put("appuserid", appuserid);
    }

    public void setPrice(double price) {
        order.put("price", price);
    }

    public void setWaresname(String waresname) {
        order.put("waresname", waresname);
    }

    public void setCpprivateinfo(String cpprivateinfo) {
        order.put("cpprivateinfo", cpprivateinfo);
    }

    /**
     * The privateKey argument is ignored; the real SDK signs with it.
     */
    public String getTransdata(String privateKey) {
        return new JSONObject(order).toString();
    }

    public static boolean checkPayResult(String signValue, String publicKey) {
        return false;
    }
}
