// Stand-in for the in-app billing helper: a purchase the store holds.
package com.spcomes.jquest.iabutil;

public class Purchase {

	private final String sku;
	private final String orderId;
	private final String originalJson;

	/**
	 * The JSON here holds only orderId and productId, while a real purchase keeps the store's own
	 * JSON with more fields.
	 */
	public Purchase(String sku, String orderId) {
		this.sku = sku;
		this.orderId = orderId;
		originalJson = "{\"orderId\":\"" + orderId + "\",\"productId\":\"" + sku + "\"}";
	}

	public String getSku() {
		return sku;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getOriginalJson() {
		return originalJson;
	}
}
