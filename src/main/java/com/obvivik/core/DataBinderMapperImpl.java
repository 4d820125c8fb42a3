package com.obvivik.core;

/**
 * The core module has no layouts: its binding adapters are static, so like the base adapters
 * library it only names the BR id 0, "_all".
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
