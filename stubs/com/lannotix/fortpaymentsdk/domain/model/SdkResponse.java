// Stand-in: the payment SDK's answer of its payment service (its parameter map). The SDK is not served; see FortSdk.
package com.lannotix.fortpaymentsdk.domain.model;

import java.util.Map;

public class SdkResponse {
    private final Map<String, Object> responseMap;

    public SdkResponse(Map<String, Object> responseMap) {
        this.responseMap = responseMap;
    }

    public Map<String, Object> getResponseMap() {
        return responseMap;
    }

    /** The service reports an accepted request with a status starting "14". */
    public boolean isSuccess() {
        Object status = responseMap.get("status");
        return status != null && status.toString().startsWith("14");
    }
}
