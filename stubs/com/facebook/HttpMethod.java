/* Stand-in for the Facebook SDK (facebook-core): the HTTP method of a Graph request. */
package com.facebook;

public enum HttpMethod {
    GET,
    POST
}
