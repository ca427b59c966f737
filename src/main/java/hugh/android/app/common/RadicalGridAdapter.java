/*
 * Feeds a list of fourteen panels, each a header label above a nested GridView of characters.
 * Panel position n shows radicalLabels[n] and an ArrayAdapter over radicalCharacters[n], so both
 * arrays need at least itemCount entries in matching order. getView reuses inflated rows through a
 * RadicalViewHolder kept in the view's tag. Every nested grid reports taps to the single listener
 * passed to the constructor.
 */
package hugh.android.app.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

public final class RadicalGridAdapter extends BaseAdapter {
	
    private Context context;
    
    /**
     * One header text per panel, and each index must match the row of radicalCharacters that it
     * titles.
     */
    public static final String[] radicalLabels = new String[] {
    	"弟 一", "弟 二", "弟 三", "弟 四", 
	    "弟 五", "弟 六", "弟 七", "弟 八", 
	    "弟 九", "弟 十", "弟 十一", "弟 十二", 
	    "弟 十三", "弟 十四"
    };
    
    /**
     * Fourteen rows of characters, one row per panel. Some entries are written as two escapes
     * forming a surrogate pair. Such a pair is one supplementary-plane character but has String
     * length 2, so code that measures these strings by length sees 2.
     */
    public static final String[][] radicalCharacters = new String[][] {{
		"\u4e00", "\u4e04", "\u793a", "\u4e09", "\u738b", "\u7389", "\u73a8", "\u6c14",
		"\u58eb", "\u4e28", "\u5c6e", "\u8278", "\ud85b\udcdd", "\u84d0", "\u833b"
		}, {
		"\u5c0f", "\u516b", "\u91c6", "\u534a", "\u725b", "\u729b", "\u544a", "\u53e3",
		"\u51f5", "\u5405", "\u54ed", "\u8d70", "\u6b62", "\u7676", "\u6b65", "\u6b64",
		"\u6b63", "\u662f", "\u8fb5", "\u5f73", "\u5ef4", "\u389f", "\u884c", "\u9f52",
		"\u7259", "\u8db3", "\u758b", "\u54c1", "\u9fa0", "\u518a", "\u35ca"
		}, {
		"\u820c", "\u5e72", "\ud85e\udfab", "\u53ea", "\u356f", "\u53e5", "\u4e29", "\u53e4",
		"\u5341", "\u5345", "\u8a00", "\u8aa9", "\u97f3", "\u41c2", "\u4e35", "\u83d0",
		"\ud842\udf1e", "\ud842\udf1c", "\u5171", "\u7570", "\u8201", "\ud85a\udd51", "\u4885", "\u7228",
		"\u9769", "\u9b32", "\u4c1c", "\u722a", "\u4e2e", "\u9b25", "\u53c8", "\ud840\udc87",
		"\u53f2", "\u652f", "\ud859\ude12", "\u807f", "\u756b", "\u96b6", "\u81e4", "\u81e3",
		"\u6bb3", "\u6bba", "\ud841\ude27", "\u5bf8", "\u76ae", "\u3f31", "\u6534", "\u6559",
		"\u535c", "\u7528", "\u723b", "\u3e1a"
		}, {
		"\ud845\udd65", "\u76ee", "\u4020", "\u7709", "\u76fe", "\u81ea", "\u767d", "\u9f3b",
		"\u7695", "\u7fd2", "\u7fbd", "\u96b9", "\u595e", "\u8411", "\ud85a\udef3", "\ud854\udd15",
		"\u7f8a", "\u7fb4", "\u77bf", "\u96d4", "\u96e5", "\u9ce5", "\u70cf", "\ud842\udd92",
		"\u5193", "\u5e7a", "\ud848\uddb6", "\u53c0", "\u7384", "\u4e88", "\u653e", "\ud842\udf2a",
		"\ud84e\uddbc", "\u6b7a", "\u6b7b", "\u518e", "\u9aa8", "\u8089", "\u7b4b", "\u5200",
		"\u5203", "\u34de", "\u4e2f", "\u8012", "\u89d2"
	}, {
		"\u7af9", "\u7b95", "\u4e0c", "\u5de6", "\u5de5", "\u382d", "\u5deb", "\u7518",
		"\u66f0", "\u4e43", "\u4e02", "\u53ef", "\u516e", "\u53f7", "\u4e8f", "\u65e8",
		"\u559c", "\u58f4", "\u9f13", "\u8c48", "\u8c46", "\u8c4a", "\u8c50", "\u4592",
		"\u864d", "\u864e", "\u8664", "\u76bf", "\u53bb", "\u8840", "\u4e36", "\u4e39",
		"\u9752", "\u4e95", "\u7680", "\u9b2f", "\u98df", "\u4ebc", "\u6703", "\u5009",
		"\u5165", "\u7f36", "\u77e2", "\u9ad8", "\u5182", "\ud866\uded6", "\u4eac", "\u4eaf",
		"\u3ad7", "\u7557", "\u342d", "\u55c7", "\u4f86", "\u9ea5", "\u590a", "\u821b",
		"\u821c", "\u97cb", "\u5f1f", "\u5902", "\u4e45", "\u6840"
	}, {
		"\u6728", "\u6771", "\u6797", "\u624d", "\u53d2", "\u4e4b", "\u5e00", "\u51fa",
		"\ud84c\udfb5", "\u751f", "\u4e47", "\ud840\udcb9", "\ud840\udf36", "\u83ef", "\ud855\udf4c", "\u7a3d",
		"\u5de2", "\u687c", "\u675f", "\u3bfb", "\u56d7", "\u54e1", "\u8c9d", "\u9091",
		"\ud861\udedc"
	}, {
		"\u65e5", "\u65e6", "\u501d", "\u3ac3", "\u51a5", "\u6676", "\u6708", "\u6709",
		"\u6719", "\u56e7", "\u5915", "\u591a", "\u6bcc", "\ud848\udf98", "\ud84d\udc3a", "\ud842\uddea",
		"\u9f4a", "\u673f", "\u7247", "\u9f0e", "\u514b", "\u5f54", "\u79be", "\u79dd",
		"\u9ecd", "\u9999", "\u7c73", "\u6bc7", "\u81fc", "\u51f6", "\u6729", "\ud84c\udfdf",
		"\u9ebb", "\u5c17", "\u8011", "\u97ed", "\u74dc", "\u74e0", "\u5b80", "\u5bae",
		"\u5442", "\u7a74", "\u3771", "\u7592", "\u5196", "\ud841\udd3c", "\u5183", "\u34b3",
		"\u7f51", "\u897e", "\u5dfe", "\u5dff", "\u5e1b", "\u3840", "\u9ef9"
	}, {
		"\u4eba", "\ud842\udd0e", "\u5315", "\u4ece", "\u6bd4", "\u5317", "\u4e18", "\u343a",
		"\ud844\ude3c", "\u91cd", "\u81e5", "\u8eab", "\u3406", "\u8863", "\u88d8", "\u8001",
		"\u6bdb", "\u6bf3", "\u5c38", "\u5c3a", "\u5c3e", "\u5c65", "\u821f", "\u65b9",
		"\u513f", "\u5144", "\u5142", "\u7683", "\ud841\udc79", "\u5148", "\u79bf", "\u898b",
		"\u899e", "\u6b20", "\u3c43", "\u3cc4", "\u65e1"
	}, {
		"\u9801", "\ud85a\udcfb", "\u9762", "\u4e0f", "\u9996", "\ud854\udd09", "\u9808", "\u5f61",
		"\u5f63", "\u6587", "\u9adf", "\u540e", "\u53f8", "\u536e", "\u5369", "\u5370",
		"\u8272", "\u536f", "\u8f9f", "\u52f9", "\u5305", "\u830d", "\u9b3c", "\u7536",
		"\u53b6", "\u5d6c", "\u5c71", "\u5c7e", "\u5c75", "\u5e7f", "\u5382", "\u4e38",
		"\u5371", "\u77f3", "\u9577", "\u52ff", "\u5184", "\u800c", "\u8c55", "\u38c7",
		"\u5f51", "\u8c5a", "\u8c78", "\ud850\ude61", "\u6613", "\u8c61"
	}, {
		"\u99ac", "\ud848\ude81", "\u9e7f", "\u9ea4", "\u3c8b", "\u5154", "\u8408", "\u72ac",
		"\u3e5c", "\u9f20", "\u80fd", "\u718a", "\u706b", "\u708e", "\u9ed1", "\u56ea",
		"\u7131", "\u7099", "\u8d64", "\u5927", "\u4ea6", "\u5928", "\u592d", "\u4ea4",
		"\u5c23", "\u58fa", "\u58f9", "\u5e78", "\u5962", "\u4ea2", "\u5932", "\u5930",
		"\u592b", "\u7acb", "\u7add", "\u56df", "\u601d", "\u5fc3", "\u60e2"
	}, {
		"\u6c34", "\u6c9d", "\u7015", "\u304f", "\u5ddc", "\u5ddd", "\u6cc9", "\u7065",
		"\u6c38", "\ud840\udca2", "\u8c37", "\u4ecc", "\u96e8", "\u96f2", "\u9b5a", "\ud867\udeb0",
		"\u71d5", "\u9f8d", "\u98db", "\u975e", "\u5342"
	}, {
		"\ud840\udcc9", "\u4e0d", "\u81f3", "\u897f", "\u9e75", "\u9e7d", "\u6236", "\u9580",
		"\u8033", "\ud85a\udcde", "\u624b", "\ud842\uddac", "\u5973", "\u6bcb", "\u6c11", "\u4e3f",
		"\ud840\udc86", "\u4e41", "\u6c0f", "\u6c10", "\u6208", "\u6209", "\u6211", "\u4e85",
		"\u73e1", "\u4e5a", "\u4ea1", "\u5338", "\u531a", "\u66f2", "\u753e", "\u74e6",
		"\u5f13", "\u5f1c", "\u5f26", "\u7cfb"
	}, {
		"\u7cf8", "\u7d20", "\u7d72", "\u7387", "\u866b", "\u45b5", "\u87f2", "\u98a8",
		"\u5b83", "\u9f9c", "\u9efd", "\u5375", "\u4e8c", "\u571f", "\u579a", "\u5807",
		"\u91cc", "\u7530", "\u7555", "\u9ec3", "\u7537", "\u529b", "\u52a6"
	}, {
		"\u91d1", "\u5e75", "\u52fa", "\u51e0", "\u4e14", "\u65a4", "\u6597", "\u77db",
		"\u8eca", "\ud840\udca4", "\ud863\ude0f", "\ud863\ude85", "\u53bd", "\u56db", "\u5b81", "\u53d5",
		"\u4e9e", "\u4e94", "\u516d", "\u4e03", "\u4e5d", "\u79b8", "\u563c", "\u7532",
		"\u4e59", "\u4e19", "\u4e01", "\u620a", "\u5df1", "\u5df4", "\u5e9a", "\u8f9b",
		"\u8fa1", "\u58ec", "\u7678", "\u5b50", "\u4e86", "\u5b68", "\ud842\uded3", "\u4e11",
		"\u5bc5", "\u8fb0", "\u5df3", "\u5348", "\u672a", "\u7533", "\u9149", "\u914b",
		"\u620c", "\u4ea5"
    }};

    /**
     * Shared by every nested grid. The AdapterView it receives is the inner GridView, so its
     * position indexes that panel's character row, not the panel list.
     */
    AdapterView.OnItemClickListener itemClickListener;
    
    /**
     * Panel count returned by getCount, matching the 14 entries in each array. A larger value
     * would make getView index past the end of both arrays.
     */
    int itemCount=14;

    public RadicalGridAdapter(Context context, AdapterView.OnItemClickListener itemClickListener){
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public final int getCount(){
        return itemCount;
    }

    @Override
    public final Object getItem(int position){
        // No item objects or ids are exposed, and panels are identified only by position inside
        // getView.
        return null;
    }

    @Override
    public final long getItemId(int position){
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent){
    	
    	RadicalViewHolder holder; 
    	
    	// A null convertView means no recycled row is available, so a new row is inflated and its
    	// child views are looked up once and cached in the tag.
    	if(null == convertView)     
        {     
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(     
                    Context.LAYOUT_INFLATER_SERVICE);     
    
            holder = new RadicalViewHolder();     
            
            convertView = inflater.inflate(R.layout.radicalpanelitem, null);     
            
            holder.label = (TextView)convertView.findViewById(R.id.labelRadical);     
            
            holder.grid = (GridView)convertView.findViewById(R.id.gridRadical);
            
            convertView.setTag(holder);
        }     
        else     
        {     
            // A recycled row already carries its holder, so findViewById is skipped. This relies
            // on the tag set in the branch above.
            holder = (RadicalViewHolder)convertView.getTag();     
        }  

        // The label and grid contents are reset on every call, because a recycled row still shows
        // the panel it last displayed.
        holder.label.setText(radicalLabels[position]);   
        
        // A fresh ArrayAdapter is built on each call, and each character is placed in the r_text
        // view of grid_item.
        ArrayAdapter<String> radicalAdapter =new ArrayAdapter<String>
        (this.context,R.layout.grid_item,R.id.r_text,radicalCharacters[position]);
        
        holder.grid.setAdapter(radicalAdapter);
        // The listener is set again on reuse, so every panel's grid reports taps whichever
        // recycled row it came from.
        holder.grid.setOnItemClickListener(itemClickListener);
        
        return convertView;
    }
}
