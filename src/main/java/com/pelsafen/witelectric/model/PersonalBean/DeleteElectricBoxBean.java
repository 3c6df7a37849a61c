package com.pelsafen.witelectric.model.PersonalBean;

import com.pelsafen.witelectric.model.CommonResponse;

/** A server reply to a writing call: success is "1" when it worked, message says why not. */
public class DeleteElectricBoxBean extends CommonResponse<Object> {
}
