// Stand-in for the in-app billing helper: a product's store listing.
package com.spcomes.jquest.iabutil;

public class SkuDetails {

	private final String price;

	SkuDetails(String price) {
		this.price = price;
	}

	public String getPrice() {
		return price;
	}
}
