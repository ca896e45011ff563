package com.lormevel.picsy.shareProduct;

import com.google.gson.reflect.TypeToken;
import com.lormevel.picsy.shareProduct.pojo.OgImageShare;

import java.util.HashMap;

/**
 * Holds the full generic type HashMap<String, OgImageShare> so Gson can deserialize into that map
 * type.
 */
class ShareProductService$1 extends TypeToken<HashMap<String, OgImageShare>> {
    final /* synthetic */ ShareProductService this$0;

    ShareProductService$1(ShareProductService shareProductService) {
        this.this$0 = shareProductService;
    }
}
