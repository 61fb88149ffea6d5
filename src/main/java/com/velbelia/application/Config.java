package com.velbelia.application;

/*	Файл:	Config.java
 * 	Описание:
 * 		Класс хранит все конфигурационные настройки приложения.
 */
public class Config {
	// Настройки отладки:
	public static final boolean	DEBUG_MODE					= false;
	/**
	 * All fields are compile-time constants, so Java inlines them into the classes that read them.
	 * After changing one, rebuild those classes as well.
	 */
	public static final boolean	DEBUG_FAKE_INTERNAL_STORAGE	= false;
	
	// Настройки хранилища:
	public static final boolean	NEED_EXTERNAL_STORAGE	= false;
	
	// Настройки рекламных и аналитических сервисов:
	public static final boolean	AD_MILLENNIAL_MEDIA		= true;
	public static final boolean	AD_AD_MOB				= true;
	public static final boolean	AD_SPONSOR_PAY			= true;
	public static final boolean	AD_UNITY_ADS			= true;
	public static final boolean	AD_CHARTBOOST			= true;
	public static final boolean	AD_AD_COLONY			= true;
	public static final boolean	AD_FLURRY				= true;
	
	// Конфигурация для некоторых магазинов:
	public static final boolean	STORE_AMAZON_APPSTORE = false;
	public static final boolean	STORE_GOOGLE_PLAY = true;
}
