// Stand-in of the game's FoodData: only the members this mod calls.
package net.minecraft.world.food;

public class FoodData {
	int foodLevel = 20;
	float saturationLevel = 5, exhaustion;

	public int getFoodLevel() { return foodLevel; }
	public void setFoodLevel(int level) { foodLevel = level; }
	public float getSaturationLevel() { return saturationLevel; }
	public boolean needsFood() { return foodLevel < 20; }
	public void addExhaustion(float f) { // each 4 points of exhaustion take one saturation, then one food
		for (exhaustion += f; exhaustion > 4; exhaustion -= 4)
			if (saturationLevel > 0) saturationLevel = Math.max(saturationLevel - 1, 0);
			else foodLevel = Math.max(foodLevel - 1, 0);
	}
	public void eat(FoodProperties food) {
		foodLevel = Math.min(20, foodLevel + food.nutrition());
		saturationLevel = Math.min(saturationLevel + food.saturation(), foodLevel);
	}
}
