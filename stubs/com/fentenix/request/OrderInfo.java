/* Stand-in for the FenteNix pay SDK (com.fentenix.request.OrderInfo): the order a payment is asked
 * for; JsonHelper puts its fields in the order request. */
package com.fentenix.request;

public class OrderInfo {
    /** The app's own order number. */
    public String cpOrderId;
    public String productName;
    /** Amount in fen. */
    public int price;
}
