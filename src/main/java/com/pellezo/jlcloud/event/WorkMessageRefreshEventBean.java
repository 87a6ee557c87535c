/*
 * Empty marker class that carries no data; only its type matters.
 */
package com.pellezo.jlcloud.event;

public class WorkMessageRefreshEventBean {


}
