/*
 * Callbacks the presenter calls, one for each successfully parsed response.
 */
package gjmm.global.mami.kotlin.holidayactivity

import gjmm.global.comodule.app.BaseView

interface RollingOverView :BaseView{
    fun getData(model: RollingOverModel)
    fun clickBean(model: ClickBean)
}
