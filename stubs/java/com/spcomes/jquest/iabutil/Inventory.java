// Stand-in for the in-app billing helper: what a store query found, owned items and listings.
package com.spcomes.jquest.iabutil;

import java.util.HashMap;
import java.util.Map;

public class Inventory {

	final Map<String, Purchase> purchases = new HashMap<String, Purchase>();
	final Map<String, SkuDetails> details = new HashMap<String, SkuDetails>();

	public boolean hasPurchase(String sku) {
		return purchases.containsKey(sku);
	}

	public Purchase getPurchase(String sku) {
		return purchases.get(sku);
	}

	public boolean hasDetails(String sku) {
		return details.containsKey(sku);
	}

	public SkuDetails getSkuDetails(String sku) {
		return details.get(sku);
	}
}
