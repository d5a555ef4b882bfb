/*
 * Callback for one goods-times refresh request. On code 200 with a non-null result, it clears the
 * item's computing flag in the owning adapter and puts the returned item at the old item's
 * position; otherwise it only logs the code.
 */
package com.alnelin.townlife.adapter;

import com.common.log.Logger;
import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.entity.GoodsTimes;

class GetGoodsTimesComputeResultTask extends ResultCallback2<GoodsTimes>
{
	GoodsTimes mGoodsTimes;
	final GoodsTimesNewestOpenAdapter adapter;

	public GetGoodsTimesComputeResultTask(GoodsTimesNewestOpenAdapter adapter, GoodsTimes gt)
	{
		this.adapter = adapter;
		mGoodsTimes = gt;
	}

	@Override
	protected void onComplete(int resultCode, GoodsTimes result)
	{
		if (resultCode == 200 && result != null)
		{
			adapter.mComputingStates.remove(mGoodsTimes);
			// The position is read before removeItem so the new item lands in the old slot. On
			// failure the item stays in the computing set, so onFinish sends no new request for
			// it.
			int position = adapter.getData().indexOf(mGoodsTimes);
			adapter.removeItem(mGoodsTimes);
			adapter.addItem(result, position);
			adapter.notifyDataSetChanged();
		} else
		{
			Logger.d("GetGoodsTimesComputeResult faild ,code: " + resultCode);
		}
	}
}
