package com.example.pc.familiarcheerful.bsae;

/**
 * Declares no methods, so implementing it adds no behaviour.
 */
public interface BaseView {
}
