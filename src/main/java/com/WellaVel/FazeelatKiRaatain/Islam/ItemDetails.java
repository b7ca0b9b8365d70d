package com.WellaVel.FazeelatKiRaatain.Islam;

/**
 * One entry of the topic list.
 */
public class ItemDetails {

	private String itemDescription;

	public String getItemDescription() {
		return itemDescription;
	}

	public void setItemDescription(String itemDescription) {
		this.itemDescription = itemDescription;
	}
}
