package com.velbelia.modules;

// An ad module. A kind of ad that its network lacks is an empty method.
public interface AdInterface {
	enum BannerType { BOTTOM, TOP, FULLSCREEN }
	
	void	loadBanner(BannerType theType, String theParameter);
	void	showBanner(BannerType theType, String theParameter);
	void	hideBanner(BannerType theType, String theParameter);
	void	loadVideo(String theParameter);
	void	showVideo(String theParameter);
	void	showOffersWall();
	void	requestCoins();
}
